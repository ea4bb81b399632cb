package app.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** Money rules shared by the wallet and shop screens. */
public class CommonFormatUtilsTest {

    @Test
    public void takeMoneyNetIsComputedInDecimal() {
        // 0.3 - 0.1 is 0.19999999999999998 in binary floating point
        assertEquals("0.2", CommonFormatUtils.subtractToString(0.3, 0.1));
        // 100 - 0.60 comes back as "99.4", and formatCurrency pads it to two decimals.
        assertEquals("99.40", CommonFormatUtils.formatCurrency(Double.valueOf(CommonFormatUtils.subtractToString(100, 0.60))));
    }

    @Test
    public void amountsRoundHalfUpToCents() {
        // The double 2.675 is stored just below 2.675, so getting 2.68 shows the rounding works on
        // the decimal value.
        assertEquals("2.68", CommonFormatUtils.formatCurrency(2.675));
        assertEquals("0.00", CommonFormatUtils.formatCurrency("0"));
    }
}

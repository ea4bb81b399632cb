package app.provider;

import app.contract.ProfitsView2;

/**
 * Holds the screen's ProfitsView2 for its component.
 */
public class ProfitsDetailMonthModule {

    private final ProfitsView2 view;

    public ProfitsDetailMonthModule(ProfitsView2 view) {
        this.view = view;
    }

    /**
     * Returns the constructor's view unchanged; null is not checked here.
     */
    public ProfitsView2 provideView() {
        return view;
    }
}

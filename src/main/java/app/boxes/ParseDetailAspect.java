/*
 * Keeps one shared instance of an aspect whose ensureParsed makes sure the target of an
 * Invocation, which must be a ParsableBox, has been parsed, calling parse only while isParsed is
 * false; the static initializer builds the instance and aspectOf hands it out.
 */
package app.boxes;

import aop.Invocation;
import org.aspectj.lang.NoAspectBoundException;

/**
 * Makes sure a <code>ParsableBox</code> is parsed before its details are read.
 */
public class ParseDetailAspect {
    private static Throwable initFailureCause;


    public static ParseDetailAspect INSTANCE = null;

    static {
        // A failure here is stored rather than rethrown, so class loading still succeeds and
        // aspectOf later raises NoAspectBoundException carrying that cause.
        try {
            initAspect();
        } catch (Throwable t) {
            initFailureCause = t;
        }
    }

    private static void initAspect() {
        INSTANCE = new ParseDetailAspect();
    }

    public static ParseDetailAspect aspectOf() {
        ParseDetailAspect instance = INSTANCE;
        if (instance == null) {
            throw new NoAspectBoundException("com.googlecode.mp4parser.RequiresParseDetailAspect", initFailureCause);
        }
        return instance;
    }

    public void ensureParsed(Invocation inv) {
        if (!(inv.getTarget() instanceof ParsableBox)) {
            throw new RuntimeException("Only methods in subclasses of " + ParsableBox.class.getName() + " can  be annotated with ParseDetail");
        }
        if (!((ParsableBox) inv.getTarget()).isParsed()) {
            ((ParsableBox) inv.getTarget()).parse();
        }
    }
}

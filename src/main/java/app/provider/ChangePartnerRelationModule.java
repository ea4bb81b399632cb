/*
 * Keeps the CodeView given at construction and returns that same reference from provideView on
 * every call.
 */
package app.provider;

import app.contract.CodeView;

/**
 * Holds ChangePartnerRelationActivity's CodeView for its component.
 */
public class ChangePartnerRelationModule {

    private final CodeView view;

    public ChangePartnerRelationModule(CodeView view) {
        this.view = view;
    }

    public CodeView provideView() {
        return view;
    }
}

package com.fenrero.mvvm.model;

import java.util.List;

/**
 * Forms of a version above 1 are not supported by this app.
 */
public class PosCardForm {

    private int version;
    private List<PosCardWidget> widgets;

    public int getVersion() {
        return version;
    }

    public List<PosCardWidget> getWidgets() {
        return widgets;
    }
}

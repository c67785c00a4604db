package com.fenrero.mvvm.model;

/**
 * The table a tag belongs to. The code is what the server knows the table by.
 */
public class Table {

    private String code;
    private String name;

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }
}

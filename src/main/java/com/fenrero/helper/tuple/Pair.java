package com.fenrero.helper.tuple;

/**
 * Mutable holder of two values.
 */
public class Pair<A, B> {

    public A a;
    public B b;

    public Pair() {
    }

    public Pair(A a, B b) {
        this.a = a;
        this.b = b;
    }

    /**
     * Two strings, e.g. a login and a password.
     */
    public static class SS extends Pair<String, String> {

        public SS() {
        }

        public SS(String a, String b) {
            super(a, b);
        }
    }
}

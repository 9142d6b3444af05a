// Stand-in for the com.ineo.nlp NLP library, which no registry serves.
package com.ineo.nlp.utils;

public class Log {

    public static void i(String msg) {
        System.err.println(msg);
    }

    public static void e(String msg) {
        System.err.println(msg);
    }
}

// Stand-in for the com.ineo.nlp NLP library, which no registry serves.
package com.ineo.nlp.language;

public class Token {

    public String word;
    public String[] phonemes;
}

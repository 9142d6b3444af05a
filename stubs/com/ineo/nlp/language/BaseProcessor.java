// Stand-in for the com.ineo.nlp NLP library, which no registry serves.
package com.ineo.nlp.language;

public abstract class BaseProcessor {

    public abstract void loadModel(String path) throws Exception;

    public abstract void processTokens(Token[] tokens) throws Exception;
}

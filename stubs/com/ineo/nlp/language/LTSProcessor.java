// Stand-in for the com.ineo.nlp NLP library, which no registry serves.
package com.ineo.nlp.language;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class LTSProcessor extends BaseProcessor {

    // letter -> phoneme label; "-" is silent, dots join several phonemes
    private final Map<Character, String> rules = new HashMap<>();

    public void loadModel(String path) throws Exception {
        BufferedReader br = new BufferedReader(new FileReader(new File(path, "etc/lts.model")));
        String line;
        while ((line = br.readLine()) != null) {
            String[] rule = line.trim().split("\\s+");
            rules.put(rule[0].charAt(0), rule[1]);
        }
        br.close();
    }

    public void processTokens(Token[] tokens) {
        for (Token t : tokens) {
            String w = t.word.toLowerCase(Locale.ROOT);
            t.phonemes = new String[w.length()];
            for (int i = 0; i < w.length(); i++) {
                t.phonemes[i] = rules.getOrDefault(w.charAt(i), "-");
            }
        }
    }
}

/*
 * Loads a phoneme transcriber by reflection from the class names in etc/dravivex.conf, then turns
 * a word list into a tab-separated dictionary. Each non-comment config line is instantiated as a
 * BaseProcessor and loads its model from the current directory. With the arguments "--file <in>
 * <out>" each input line is transcribed; any other argument shape prints usage. Any exception is
 * logged and ends the process with status 1.
 */
package dravivex;

import com.ineo.nlp.language.BaseProcessor;
import com.ineo.nlp.language.Token;
import com.ineo.nlp.utils.Log;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.FileReader;
import java.io.FileWriter;

public class DRAVIVEX {

    /**
     * Each non-comment config line replaces this instance, so the last one loaded is the one used
     * to transcribe.
     */
    static BaseProcessor bp = null;

    
    public static void main(String[] args) {
        try {
            Log.i("Reading dravivex.conf...");
            BufferedReader br = new BufferedReader(new FileReader("etc/dravivex.conf"));
            String line = null;
            while ((line = br.readLine()) != null) {
                //skip comment lines
                if (line.startsWith("#")) {
                    continue;
                }

                Log.i("Step LTS is performed using " + line);
                // The line must be a fully qualified class name with a public no-argument
                // constructor.
                Class clazz = Class.forName(line);
                bp = (BaseProcessor) clazz.newInstance();
                bp.loadModel("./");

            }
            br.close();
        } catch (Exception e) {
            Log.e(e.toString());
            System.exit(1);
        }
        Log.i("done");
        // Models are already loaded here, even when only the help text is printed.
        if (args.length==0){
           displayHelp();
        }else
        
        if (args.length==3){
            if (!args[0].equals("--file")){
                displayHelp();
            }else{               
                process(args[1], args[2]);
            }
        }else{
            displayHelp();
        }
        
    }

    private static void displayHelp(){
        System.out.println("MLPLA LTS Tool");
        System.out.println("\tAuthors Jane Doe and John Roe");
        System.out.println("\nUsage:");
        System.out.println("dravivex.jar --file <input wordlist> <output_dictionary>");
    }
    private static void process(String input, String output){

        Log.i("Processing "+input+" file...");
        int cnt=0;
        try (BufferedReader br = new BufferedReader(new FileReader(input));
             BufferedWriter bw = new BufferedWriter(new FileWriter(output))) {
            String line = null;
            // A single reused token is passed each time; processTokens fills its phonemes field in
            // place.
            Token[] tmp = new Token[1];
            tmp[0] = new Token();
            while ((line = br.readLine()) != null) {


                tmp[0].word = line;
                bw.write(tmp[0].word +"\t");
                bp.processTokens(tmp);
                StringBuilder sb = new StringBuilder();
                for (int i = 0; i < tmp[0].phonemes.length; i++) {
                    sb.append(tmp[0].phonemes[i].concat(" "));
                }
                // Phonemes "h", "-", "e.l" join to "h - e.l ", drop "- " to give "h e.l ", then
                // become "h e l".
                String s=sb.toString().replace("- ","").replace("."," ").trim();
                // An empty transcription is written as "sil", so every word still gets a value.
                if (!s.isEmpty())
                    bw.write(s+"\n");
                else
                    bw.write("sil\n");
                cnt++;
            }
            br.close();
            bw.close();
            Log.i("Transcribed "+cnt+" words");
        } catch (Exception e) {
            Log.e(e.toString());
            System.exit(1);
        }
    }
}

package app.net.translate;

public interface Translator {


    /** Starts the translator.
     */
    boolean start();


    /**
     * LocalizerImpl calls start() before every translate call.
     */
    String translate(String term);


}

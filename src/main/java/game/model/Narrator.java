/*
 * Lists the two narrators with codes 0 and 1 and resolves each narrator's shown name through App
 * string resources and its lowercase resource key. Lookups fall back to REZA rather than returning
 * null.
 */
package game.model;

import java.io.Serializable;
import java.util.ArrayList;

import studio.raltevio.mafiakiller.App;

public enum Narrator implements Serializable {
    REZA(0),ZAHRA(1);
    private int code;

    Narrator(Integer code) {
        this.code = code;
    }

    public Integer getCode() {
        return code;
    }

    public static Narrator getType(Integer code) {
        for (Narrator t : Narrator.values()) {
            if (t.code == code)
                return t;
        }
        // Unknown codes default to REZA, so any non-null code yields a narrator; a null code still
        // throws NullPointerException when it is unboxed above.
        return Narrator.REZA;
    }

    public static ArrayList<Narrator> getNarratorsInfo(){
        // Builds a fresh list on each call, so a caller can change it without affecting other
        // callers.
        ArrayList<Narrator> narrators = new ArrayList<>();
        narrators.add(Narrator.REZA);
        narrators.add(Narrator.ZAHRA);
        return narrators;
    }

    // Arguments are string resource ids
    public static String getNarratorName(Narrator narrator){
        if(narrator == null) return "";
        switch (narrator){
            case REZA: return App.stringOf(2131821314);
            case ZAHRA: return App.stringOf(2131821837);
            default: return "";
        }
    }

    public static String getNarratorResName(Narrator narrator){
        // Null and the default case both give "reza", which matches the REZA fallback in getType.
        if(narrator == null) return "reza";
        switch (narrator){
            case REZA:  return "reza";
            case ZAHRA: return "zahra";
            default: return "reza";
        }
    }
}

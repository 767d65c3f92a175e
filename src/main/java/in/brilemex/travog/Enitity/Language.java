/*
 * Holds a language's code, name and display name, filled through the setters or by the
 * three-argument constructor that calls them.
 */
package in.brilemex.travog.Enitity;

import java.io.Serializable;

public class Language implements Serializable {
    String LanguageCode;
    String LanguageName;
    String DisplayName;

    /**
     * Leaves all three fields null until they are set.
     */
    public Language() {
    }

    /**
     * The argument order is code, name, display name; all three are strings, so a swapped call
     * still compiles.
     */
    public Language(String languageCode, String languageName, String displayName) {
        setLanguageCode(languageCode);
        setLanguageName(languageName);
        setDisplayName(displayName);
    }

    public String getLanguageCode() {
        return LanguageCode;
    }

    public void setLanguageCode(String languageCode) {
        LanguageCode = languageCode;
    }

    public void setLanguageName(String languageName) {
        LanguageName = languageName;
    }

    public String getDisplayName() {
        return DisplayName;
    }

    public void setDisplayName(String displayName) {
        DisplayName = displayName;
    }
}

/*
 * Wraps a single string passed at construction, readable and replaceable through its getter and
 * setter.
 */
package in.brilemex.travog.Data;

public class Triperrorinfo {
    String NoResult;
    public Triperrorinfo(String result){
        setNoResult(result);
    }

    public String getNoResult() {
        return NoResult;
    }

    public void setNoResult(String noResult) {
        NoResult = noResult;
    }
}

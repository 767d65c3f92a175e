/*
 * Wraps a list of cancellation policy entries together with any error code and description
 * reported for them.
 */
package in.brilemex.travog.Enitity;

import java.io.Serializable;
import java.util.ArrayList;

public class CancellationRule implements Serializable{

    /**
     * Starts as an empty list, so getCancellationPolicy returns a non-null list unless
     * setCancellationPolicy is given null. The getter returns this same list object, so adding to
     * it changes the rule itself.
     */
    ArrayList<CancellationPolicy> cancellationPolicy= new ArrayList<>();
    String ErrorCode,ErrorDescription;

    public ArrayList<CancellationPolicy> getCancellationPolicy() {
        return cancellationPolicy;
    }

    public void setCancellationPolicy(ArrayList<CancellationPolicy> cancellationPolicy) {
        this.cancellationPolicy = cancellationPolicy;
    }

    public String getErrorCode() {
        return ErrorCode;
    }

    public void setErrorCode(String errorCode) {
        ErrorCode = errorCode;
    }

    public String getErrorDescription() {
        return ErrorDescription;
    }

    public void setErrorDescription(String errorDescription) {
        ErrorDescription = errorDescription;
    }
}

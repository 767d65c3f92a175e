package in.brilemex.travog.Enitity;

/**
 * The answer to a registration: Success "true" or "false", the raw OutputJson text and the
 * server's message. All three stay null on the no-argument form.
 */
public class SignUpInfo {
    String Success;
    /**
     * The raw JSON text has no getter here. Only Success and Result can be read back.
     */
    String OutputJson;
    String Result;

    public SignUpInfo() {
    }

    public SignUpInfo(String success, String outputJson, String result) {
        Success = success;
        OutputJson = outputJson;
        Result = result;
    }

    public String getSuccess() {
        return Success;
    }

    public String getResult() {
        return Result;
    }
}

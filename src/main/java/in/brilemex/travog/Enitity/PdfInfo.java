package in.brilemex.travog.Enitity;

/**
 * The server's answer: Success is "true" or "false", Response the message to show.
 */
public class PdfInfo {
    /**
     * Kept as the text "true" or "false", not as a boolean.
     */
    String Success;
    String Response;

    public PdfInfo(String success, String response) {
        Success = success;
        Response = response;
    }

    public String getSuccess() {
        return Success;
    }

    public String getResponse() {
        return Response;
    }
}

package in.brilemex.travog.NearByLoc.UberModule.model;

/**
 * Reply of the token endpoint; the field names are the keys of its JSON.
 */
public class User {
    public String access_token;
    public String token_type;

    /**
     * Pass this together with getTokenType to Constants.getAccessToken to build the header.
     */
    public String getAccessToken() {
        return access_token;
    }

    public String getTokenType() {
        return token_type;
    }
}

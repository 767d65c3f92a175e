package in.brilemex.travog.Utils;

/**
 * Password hashing with bcrypt, handed on to the jBCrypt library (org.mindrot:jbcrypt).
 */
public class BCrypt {

    /**
     * Hashes the password with a salt in bcrypt form, for example "$2a$10$" followed by 22 salt
     * characters.
     */
    public static String hashpw(String password, String salt) {
        return org.mindrot.jbcrypt.BCrypt.hashpw(password, salt);
    }

    /**
     * The salt and cost are read from the hashed value itself, so no separate salt is passed.
     */
    public static boolean checkpw(String password, String hashed) {
        return org.mindrot.jbcrypt.BCrypt.checkpw(password, hashed);
    }
}

package in.brilemex.travog.BookPackage.PackageEnitity;

import java.io.Serializable;

/**
 * One traveller of a package room: the row header (Adult, Child or Infant ...), title, names and date of birth.
 */
public class TravellerDetailEntity implements Serializable {

    /**
     * The row label, such as Adult, Child or Infant. Every field is read-only through getters.
     */
    String header;

    String title;

    String firstName;

    String lastName;

    /**
     * Kept as text; no date format is checked or parsed here.
     */
    String dateOfBirth;

    public String getHeader() {
        return header;
    }

    public String getTitle() {
        return title;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getDateOfBirth() {
        return dateOfBirth;
    }
}

/*
 * Plain holder of login and registration form fields as public strings; the registration parser
 * reads its name, title, email and token fields.
 */
package in.brilemex.travog.Login;

public class LoginEntity {
    public String FirstName,LastName, EmailID, Password, Title, PhoneNumber,CountryCode,Token,UserEmailAddress;
}

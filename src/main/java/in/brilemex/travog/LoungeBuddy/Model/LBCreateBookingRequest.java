/*
 * Serializable request body for creating a booking: an inventory id, a unit count, a request id, a
 * target date string and a nested user with a name and email. The fields are public, and the
 * getters and setters read and write them directly.
 */
package in.brilemex.travog.LoungeBuddy.Model;

import java.io.Serializable;

public class LBCreateBookingRequest implements Serializable {
    public String getInventoryId() {
        return inventoryId;
    }

    public void setInventoryId(String inventoryId) {
        this.inventoryId = inventoryId;
    }

    public int getUnits() {
        return units;
    }

    public void setUnits(int units) {
        this.units = units;
    }

    public String getTargetBookingDate() {
        return targetBookingDate;
    }

    public void setTargetBookingDate(String targetBookingDate) {
        this.targetBookingDate = targetBookingDate;
    }

    public String getRequestId() {
        return requestId;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public String inventoryId;
    public int units;
    public String requestId;
    public String targetBookingDate;
    public UserDetail user;

    public UserDetail getUser() {
        return user;
    }

    public void setUser(UserDetail user) {
        this.user = user;
    }

    /**
     * Declared as an inner, non-static class, so an instance needs an enclosing request, as in
     * request.new UserDetail(), and serializing it also serializes that enclosing request.
     */
    public class UserDetail implements Serializable {
        public String name;

        public String email;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getEmail() {
            return email;
        }

        public void setEmail(String email) {
            this.email = email;
        }
    }
}

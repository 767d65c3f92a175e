/*
 * Single-method callback that hands a LoginEntity to its listener.
 */
package in.brilemex.travog.Interfaces;

import in.brilemex.travog.Login.LoginEntity;

public interface ILoginAsGuest {
    void OnRefreshListener(LoginEntity loginEntity);
}

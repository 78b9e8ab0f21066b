package com.example.store;

/**
 * A user of the merchant server, as the users list gives it.
 */
public class User {
    private final String username;
    private final String userId;

    public User(String username, String userId) {
        this.username = username;
        this.userId = userId;
    }

    public String getUsername() {
        return username;
    }

    public String getUserId() {
        return userId;
    }
}

// Stand-in for authlib (host; not the real library): a player's profile name.
package com.mojang.authlib;

import java.util.UUID;

public class GameProfile {
    private final String name;

    /**
     * The id is dropped, while authlib's GameProfile keeps it for getId.
     */
    public GameProfile(UUID id, String name) { this.name = name; }
    public String getName() { return name; }
}

/*
 * Holds a role's id, level, name, server id and server name as strings, each set on its own; a
 * field never set stays null, and SetupChecksTest expects the role and pay checks to report null
 * and empty fields alike.
 */
package com.quicksdk.entity;

/**
 * The game role that the game reports to the SDK.
 */
public class GameRoleInfo {
    private String gameRoleID;
    /**
     * The level is a string, not a number, like every other field here.
     */
    private String gameRoleLevel;
    private String gameRoleName;
    private String serverID;
    private String serverName;

    public String getGameRoleID() {
        return gameRoleID;
    }

    public void setGameRoleID(String gameRoleID) {
        this.gameRoleID = gameRoleID;
    }

    public String getGameRoleLevel() {
        return gameRoleLevel;
    }

    public void setGameRoleLevel(String gameRoleLevel) {
        this.gameRoleLevel = gameRoleLevel;
    }

    public String getGameRoleName() {
        return gameRoleName;
    }

    public void setGameRoleName(String gameRoleName) {
        this.gameRoleName = gameRoleName;
    }

    public String getServerID() {
        return serverID;
    }

    public void setServerID(String serverID) {
        this.serverID = serverID;
    }

    public String getServerName() {
        return serverName;
    }

    public void setServerName(String serverName) {
        this.serverName = serverName;
    }
}

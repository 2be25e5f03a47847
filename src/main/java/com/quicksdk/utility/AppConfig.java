package com.quicksdk.utility;

/**
 * The game's SDK settings; the game sets them before it calls init.
 */
public class AppConfig {
    private static final AppConfig instance = new AppConfig();
    private boolean isLandScape = false;

    public static AppConfig getInstance() {
        return instance;
    }

    public boolean isLandScape() {
        return isLandScape;
    }

    public void setIsLandScape(boolean isLandScape) {
        this.isLandScape = isLandScape;
    }
}

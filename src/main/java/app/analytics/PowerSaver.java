package app.analytics;

/**
 * The type of AnalyticsManager.powerSaver (the power save state reaches the manager through
 * updatePowerSaveMode).
 */
public final class PowerSaver {
}

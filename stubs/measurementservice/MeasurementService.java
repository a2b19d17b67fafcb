package measurementservice;

/**
 * Stand-in: another name of the measurement service's binder interface (obfuscated in Play services)
 * in the decompiled code; see appmeasurement.MeasurementService.
 */
public interface MeasurementService extends appmeasurement.MeasurementService {
}

package analytics;

/**
 * Stand-in for the analytics measurement's id data under the name analytics.ParamProvider: the
 * client id and the device configuration's id and flag.
 */
public final class ParamProvider {
    public String primaryId;
    public String configId;
    public boolean configFlag;
}

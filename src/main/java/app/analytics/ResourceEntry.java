/*
 * Holds a resource's info, metadata, raw body bytes and timestamp in final fields set once by the
 * constructor. The body has no getter and is read through its public field; the array is stored as
 * passed.
 */
package app.analytics;

public final class ResourceEntry {
  public final ResourceInfo info;
  public final byte[] body;
  public final ResourceMetadata meta;
  public final long timestamp;

  public ResourceEntry(ResourceInfo info, byte[] body, ResourceMetadata meta, long timestamp) {
    this.info = info;
    this.body = body;
    this.meta = meta;
    this.timestamp = timestamp;
  }

  public final ResourceInfo getInfo() {
    return info;
  }

  public final ResourceMetadata getMeta() {
    return meta;
  }

  public final long getTimestamp() {
    return timestamp;
  }
}

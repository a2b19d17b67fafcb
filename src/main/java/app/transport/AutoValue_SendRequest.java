/*
 * Immutable SendRequest holding five values set once in the constructor and returned as they are
 * by the getters. equals and hashCode cover all five fields in the same fixed order. The
 * constructor does not check for null, so a null field makes equals or hashCode throw a
 * NullPointerException.
 */
package app.transport;

import app.events.ContextKey;
import app.events.Event;
import app.events.Transformer;

public final class AutoValue_SendRequest extends SendRequest {

  public final ContextRecord transportContext;
  public final String transportName;
  public final Event<?> event;
  public final Transformer<?, byte[]> transformer;
  public final ContextKey encoding;

  public AutoValue_SendRequest(
      ContextRecord transportContext,
      String transportName,
      Event<?> event,
      Transformer<?, byte[]> transformer,
      ContextKey encoding) {
    this.transportContext = transportContext;
    this.transportName = transportName;
    this.event = event;
    this.transformer = transformer;
    this.encoding = encoding;
  }

  @Override
  public final ContextRecord getTransportContext() {
    return transportContext;
  }

  @Override
  public final String getTransportName() {
    return transportName;
  }

  @Override
  public final Event<?> getEvent() {
    return event;
  }

  @Override
  public final Transformer<?, byte[]> getTransformer() {
    return transformer;
  }

  @Override
  public final ContextKey getEncoding() {
    return encoding;
  }

  @Override
  public final String toString() {
    return "SendRequest{"
        + "transportContext=" + transportContext + ", "
        + "transportName=" + transportName + ", "
        + "event=" + event + ", "
        + "transformer=" + transformer + ", "
        + "encoding=" + encoding
        + "}";
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof SendRequest) {
      SendRequest that = (SendRequest) o;
      // Compares through the other object's getters rather than its fields, so any SendRequest
      // subclass with equal values counts as equal, not only this class.
      return (this.transportContext.equals(that.getTransportContext()))
           && (this.transportName.equals(that.getTransportName()))
           && (this.event.equals(that.getEvent()))
           && (this.transformer.equals(that.getTransformer()))
           && (this.encoding.equals(that.getEncoding()));
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Each step multiplies by 1000003 and then XORs in one field's hash, so a field's position
    // matters: starting from 1, the first step gives 1000003, and a context hash of 5 turns that
    // into 1000006.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= transportContext.hashCode();
    h$ *= 1000003;
    h$ ^= transportName.hashCode();
    h$ *= 1000003;
    h$ ^= event.hashCode();
    h$ *= 1000003;
    h$ ^= transformer.hashCode();
    h$ *= 1000003;
    h$ ^= encoding.hashCode();
    return h$;
  }

}

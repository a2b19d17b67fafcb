package app.analytics;

import android.content.res.XmlResourceParser;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;

/**
 * Reads a configuration from an XML resource: each element's name attribute and text go to the
 * handler, which builds the result.
 */
public class ConfigFetcher<T> extends BaseNode {
    public final Handler<T> handler;

    public ConfigFetcher(NodeOwner owner, Handler<T> handler) {
        super(owner);
        this.handler = handler;
    }

    /**
     * The configuration in the XML resource resId, or null when it can't be read.
     */
    public final T fetch(int resId) {
        try (XmlResourceParser parser = this.owner.getResources().getXml(resId)) {
            String element = null;
            String name = null;
            for (int event = parser.next(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG) {
                    element = parser.getName();
                    name = parser.getAttributeValue(null, "name");
                } else if (event == XmlPullParser.TEXT && element != null && name != null) {
                    this.handler.handle(element, name, parser.getText().trim());
                } else if (event == XmlPullParser.END_TAG) {
                    element = null;
                    name = null;
                }
            }
            return this.handler.getResult();
        } catch (XmlPullParserException | IOException | RuntimeException e) {
            log("Error parsing configuration: " + e);
            return null;
        }
    }

    public interface Handler<T> {
        void handle(String element, String name, String value);

        T getResult();
    }
}

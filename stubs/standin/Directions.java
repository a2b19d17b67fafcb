package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.maps.internal.PolylineEncoding;
import com.google.maps.model.LatLng;

import java.util.Arrays;
import java.util.Map;

/**
 * Stand-in for the Google Directions web API (not part of the app): GET maps/api/directions/json
 * with origin and destination as "lat,lng" and an API key. It computes one driving route between
 * the two points: the great-circle distance stretched by a road factor, the time at a town driving
 * speed, and an overview polyline through the start, a point off the straight line, and the end.
 */
final class Directions {
    /** Roads are longer than the straight line between two points. */
    static final double ROAD_FACTOR = 1.3;
    /** Metres per second: 36 km/h in town. */
    static final double SPEED = 10.0;
    private static final double EARTH_RADIUS = 6_371_000.0;

    private Directions() {
    }

    /** The answer for the query, with the status the web API gives. */
    static JsonObject answer(Map<String, String> query) {
        String key = query.get("key");
        if (key == null || key.isEmpty()) {
            return status("REQUEST_DENIED", "The provided API key is invalid.");
        }
        LatLng origin = point(query.get("origin"));
        LatLng destination = point(query.get("destination"));
        if (origin == null || destination == null) {
            return status("INVALID_REQUEST", "origin and destination must be lat,lng");
        }
        long metres = Math.round(distance(origin, destination) * ROAD_FACTOR);
        long seconds = Math.round(metres / SPEED);
        // A bend half way, a tenth of the way off the straight line, so the drawn route is not a ruler line.
        LatLng bend = new LatLng((origin.lat + destination.lat) / 2 + (destination.lng - origin.lng) / 10,
                (origin.lng + destination.lng) / 2 - (destination.lat - origin.lat) / 10);

        JsonObject leg = new JsonObject();
        leg.add("distance", value(metres, metres >= 1000 ? String.format("%.1f km", metres / 1000.0) : metres + " m"));
        leg.add("duration", value(seconds, Math.max(1, Math.round(seconds / 60.0)) + " mins"));
        leg.add("start_location", location(origin));
        leg.add("end_location", location(destination));
        JsonArray legs = new JsonArray();
        legs.add(leg);
        JsonObject polyline = new JsonObject();
        polyline.addProperty("points", PolylineEncoding.encode(Arrays.asList(origin, bend, destination)));
        JsonObject route = new JsonObject();
        route.addProperty("summary", "stand-in route");
        route.add("legs", legs);
        route.add("overview_polyline", polyline);
        JsonArray routes = new JsonArray();
        routes.add(route);
        JsonObject answer = status("OK", null);
        answer.add("routes", routes);
        return answer;
    }

    /** Metres along the great circle (haversine). */
    static double distance(LatLng a, LatLng b) {
        double dLat = Math.toRadians(b.lat - a.lat);
        double dLng = Math.toRadians(b.lng - a.lng);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(a.lat)) * Math.cos(Math.toRadians(b.lat)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * EARTH_RADIUS * Math.asin(Math.min(1, Math.sqrt(h)));
    }

    private static LatLng point(String text) {
        if (text == null) {
            return null;
        }
        String[] parts = text.split(",");
        if (parts.length != 2) {
            return null;
        }
        try {
            double lat = Double.parseDouble(parts[0].trim());
            double lng = Double.parseDouble(parts[1].trim());
            return Math.abs(lat) <= 90 && Math.abs(lng) <= 180 ? new LatLng(lat, lng) : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static JsonObject status(String status, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("status", status);
        if (message != null) {
            o.addProperty("error_message", message);
        }
        o.add("geocoded_waypoints", new JsonArray());
        o.add("routes", new JsonArray());
        return o;
    }

    private static JsonObject value(long value, String text) {
        JsonObject o = new JsonObject();
        o.addProperty("value", value);
        o.addProperty("text", text);
        return o;
    }

    private static JsonObject location(LatLng p) {
        JsonObject o = new JsonObject();
        o.addProperty("lat", p.lat);
        o.addProperty("lng", p.lng);
        return o;
    }
}

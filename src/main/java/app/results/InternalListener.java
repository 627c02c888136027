package app.results;

// Marker for the listener that receives finished API task results.
public interface InternalListener {
}

package app.ui.edu.listeners;

// Lets other classes reach the private constructor of ShowConceptDirections.
public class ShowConceptMarker {
}

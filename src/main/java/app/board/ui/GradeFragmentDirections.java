package app.board.ui;

// Marker type taken by the ShowProfileFlowAction constructor.
public class GradeFragmentDirections {
}

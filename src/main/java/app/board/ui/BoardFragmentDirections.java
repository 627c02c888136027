package app.board.ui;

// Marker type taken by the ShowGradeFlowAction constructor.
public class BoardFragmentDirections {
}

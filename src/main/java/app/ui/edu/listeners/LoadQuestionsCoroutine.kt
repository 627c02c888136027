/*
 * Starts the question load for the quiz's pending concept ids and attaches a
 * QuizQuestionsObserver; if the repository returns null, nothing is observed.
 */
package app.ui.edu.listeners

class LoadQuestionsCoroutine(private val quizInputObserver: QuizInputObserver<*>) {
    suspend fun loadQuestions() {
        quizInputObserver.fragment.viewModel.repository.loadQuestionsByconceptId(quizInputObserver.fragment.pendingQuestionIds)
            ?.observe(
                quizInputObserver.fragment.viewLifecycleOwner, QuizQuestionsObserver(
                    quizInputObserver.fragment
                )
            )
    }

}

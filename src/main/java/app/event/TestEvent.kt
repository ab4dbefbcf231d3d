/*
 * QuizAdvanceRunnable posts it through EventBus once a finished quiz's labels are saved.
 */
package app.event

class TestEvent

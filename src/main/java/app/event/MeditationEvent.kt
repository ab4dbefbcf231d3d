/*
 * Holds no fields, so an instance signals only by its type.
 */
package app.event

class MeditationEvent

/*
 * An empty class: no fields or methods, so only its type says anything.
 */
package app.billing

class AqChangedEvent

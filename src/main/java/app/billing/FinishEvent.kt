/*
 * Holds no fields or methods; an instance conveys nothing beyond its type.
 */
package app.billing

class FinishEvent

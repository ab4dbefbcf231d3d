package e7

/** A serializer of values of type T, as the strategies of k7 pick them. */
interface b<T>

package k7

import e7.b

/**
 * The constructor is protected, so only subclasses can create instances.
 */
class c_2 protected constructor() : m6.l_2<b<*>>(0), l6.l_2<List<b<*>?>, b<*>>

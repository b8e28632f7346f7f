/*
 * Holds one static slot for a shared default comparator instance, set from elsewhere.
 */
package com.valritor.crosswords2.premium;

class bb_collections{
	static c_DefaultComparator g_DEFAULT_COMPARATOR;
}

// Stands in for mojo's DisplayMode: only the type is used (bb_app.g__displayModes).
package com.valritor.crosswords2.premium;

class c_DisplayMode{
}

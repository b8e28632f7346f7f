// Stands in for the ad service's dialog (not rebuilt): a plain c_Popup that nothing creates.
package com.valritor.crosswords2.premium;

class c_AdDialog extends c_Popup{
}

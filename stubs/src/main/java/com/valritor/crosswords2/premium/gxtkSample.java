// Stands in for mojo's native sample (gxtkSample): only the path of a sound file that exists in data/.
package com.valritor.crosswords2.premium;

class gxtkSample{
	String m_path;
	gxtkSample(String t_path){
		m_path=t_path;
	}
}

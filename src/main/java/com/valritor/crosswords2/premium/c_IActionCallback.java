/*
 * Callback told when an action has finished, given that action and its node.
 */
package com.valritor.crosswords2.premium;

interface c_IActionCallback{
	void p_onActionComplete(c_Action t_action,c_Node2d t_node);
}

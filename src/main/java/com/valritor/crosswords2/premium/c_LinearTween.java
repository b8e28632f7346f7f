/*
 * Linear easing, b + c·t/d: t=5, d=10, b=0, c=100 gives 50.
 */
package com.valritor.crosswords2.premium;

class c_LinearTween implements c_Tweener{
    public final c_LinearTween m_LinearTween_new(){
        return this;
    }
    public float p_Do(float l_t, float l_b, float l_c, float l_d){
        return l_c*l_t/l_d+l_b;
    }
}

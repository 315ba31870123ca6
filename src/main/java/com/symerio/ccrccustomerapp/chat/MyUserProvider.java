/*
 * Declares an empty public class with no fields or methods.
 */
package com.symerio.ccrccustomerapp.chat;

public class MyUserProvider   {

}

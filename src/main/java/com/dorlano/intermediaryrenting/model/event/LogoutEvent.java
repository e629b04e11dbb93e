/*
 * Has no fields, so an instance can signal only through its type.
 */
package com.dorlano.intermediaryrenting.model.event;

public class LogoutEvent
{
}

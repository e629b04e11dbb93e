package com.dorlano.intermediaryrenting.model.bean;

/**
 * user/login's answer: the same shape as client/login's, so AgentEntity.ClientBean is ClientEntity.ClientBean.
 */
public class AgentEntity extends ClientEntity {
}

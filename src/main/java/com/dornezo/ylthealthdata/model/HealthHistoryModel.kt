/*
 * Declares an empty marker interface that adds no members or behaviour.
 */
package com.dornezo.ylthealthdata.model

interface HealthHistoryModel

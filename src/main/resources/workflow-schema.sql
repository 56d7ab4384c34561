-- The workflow tables, created in the first schema on the search path.
CREATE TABLE "WorkflowScheme" ("Code" text PRIMARY KEY, "Scheme" text);
CREATE TABLE "WorkflowProcessScheme" ("Id" uuid PRIMARY KEY, "DefiningParameters" text, "DefiningParametersHash" text,
    "IsObsolete" boolean, "SchemeCode" text, "Scheme" text, "RootSchemeId" uuid, "RootSchemeCode" text,
    "AllowedActivities" text, "StartingTransition" text);
CREATE TABLE "WorkflowProcessInstance" ("Id" uuid PRIMARY KEY, "ActivityName" text,
    "IsDeterminingParametersChanged" boolean, "PreviousActivity" text, "PreviousActivityForDirect" text,
    "PreviousActivityForReverse" text, "PreviousState" text, "PreviousStateForDirect" text,
    "PreviousStateForReverse" text, "SchemeId" uuid, "StateName" text, "ParentProcessId" uuid, "RootProcessId" uuid);
CREATE TABLE "WorkflowProcessInstancePersistence" ("Id" uuid PRIMARY KEY, "ProcessId" uuid, "ParameterName" text,
    "Value" text);
CREATE TABLE "WorkflowProcessInstanceStatus" ("Id" uuid PRIMARY KEY, "Lock" uuid, "Status" smallint);
CREATE TABLE "WorkflowProcessTimer" ("Id" uuid PRIMARY KEY, "ProcessId" uuid, "Name" text,
    "NextExecutionDateTime" timestamp, "Ignore" boolean);
CREATE TABLE "WorkflowProcessTransitionHistory" ("Id" uuid PRIMARY KEY, "ActorIdentityId" text,
    "ExecutorIdentityId" text, "FromActivityName" text, "FromStateName" text, "IsFinalised" boolean,
    "ProcessId" uuid, "ToActivityName" text, "ToStateName" text, "TransitionClassifier" text,
    "TransitionTime" timestamp, "TriggerName" text);
CREATE TABLE "WorkflowGlobalParameter" ("Id" uuid PRIMARY KEY, "Type" text, "Name" text, "Value" text);
